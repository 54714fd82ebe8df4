/*
 * Sets the view model's whatsNew to the text, doing nothing for a null model.
 */
package com.dortevex.jouz.p

import com.dortevex.jouz.vm.WhatsNewVM

/**
 * Description: Presenter
 */
class WhatsNewP : BaseP() {

    fun setWhatsNew(contentVM: WhatsNewVM?, whatsNew: String?) {
        contentVM?.whatsNew = whatsNew
    }
}
