package com.dortevex.jouz.activity
