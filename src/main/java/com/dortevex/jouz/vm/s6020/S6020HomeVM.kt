/*
 * Declares an empty view model that adds nothing to BaseVM.
 */
package com.dortevex.jouz.vm.s6020

import com.dortevex.jouz.vm.BaseVM

class S6020HomeVM : BaseVM()
