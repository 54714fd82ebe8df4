// Stand-in for LitePal's LitePalSupport (not served by any registry): save() inserts the entity's
// public fields as a row of its class's table.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
