package com.dortevex.jouz.p

/**
 * Description: Presenter
 */
class TemperatureInitP : BaseP()
