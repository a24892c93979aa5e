/*
 * Holds a single String, sampleData, and nothing else; TotalCodeData has the same shape.
 */
package model;

import java.io.Serializable;

public class SumTotalData implements Serializable {
    private String sampleData;

    public String getSampleData() {
        return sampleData;
    }
}
