package com.dortevex.jouz.activity.s6020
