package com.dortevex.jouz.p

/**
 * Description: Presenter
 */
class TempListP : BaseP()
