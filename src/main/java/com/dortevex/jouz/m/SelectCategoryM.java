/*
 * Bundles per-category data: three int ids, a category name, a product code and two byte arrays,
 * all set once through the constructor.
 */
package com.dortevex.jouz.m;

public class SelectCategoryM {
    public int categoryDrawableId;
    public int addDeviceDrawableId;
    public int homeDrawableId;
    public String categoryName;
    public String productCode;
    public byte[] broadcastUuidArray;
    public byte[] dfuBroadcastUuidArray;

    /**
     * The byte arrays are stored by reference, so later changes to the caller's arrays show
     * through this object.
     */
    public SelectCategoryM(int categoryDrawableId, int addDeviceDrawableId, int homeDrawableId, String categoryName
            , String productCode, byte[] broadcastUuidArray,byte[] dfuBroadcastUuidArray) {
        this.categoryDrawableId = categoryDrawableId;
        this.addDeviceDrawableId = addDeviceDrawableId;
        this.homeDrawableId = homeDrawableId;
        this.categoryName = categoryName;
        this.productCode = productCode;
        this.broadcastUuidArray = broadcastUuidArray;
        this.dfuBroadcastUuidArray = dfuBroadcastUuidArray;
    }
}
