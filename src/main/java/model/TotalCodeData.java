/*
 * Has the same shape as SumTotalData: a single String field, sampleData, read through its getter.
 */
package model;

import java.io.Serializable;

public class TotalCodeData implements Serializable {
    private String sampleData;

    public String getSampleData() {
        return sampleData;
    }
}
