package com.dortevex.jouz.p

/**
 * Description: Presenter
 */
class SelectCategoryP : BaseP()
