package com.dortevex.jouz.p

/**
 * Description: Presenter
 */
class ProductionTestP : BaseP()
