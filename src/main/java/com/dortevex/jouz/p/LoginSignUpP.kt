package com.dortevex.jouz.p

/**
 * Description: Presenter
 */
class LoginSignUpP : BaseP()
