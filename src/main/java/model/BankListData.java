/*
 * Groups the bound cards with specialBankInfoMap, a map from String keys to Integer values, and
 * with specialBanks. Only specialBanks has a setter, so it alone can be replaced after parsing.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankListData implements Serializable {
    private List<BankCard> resultList;
    private HashMap<String, Integer> specialBankInfoMap;
    private ArrayList<BankInfo> specialBanks;

    public List<BankCard> getResultList() {
        return resultList;
    }

    public HashMap<String, Integer> getSpecialBankInfoMap() {
        return specialBankInfoMap;
    }

    public ArrayList<BankInfo> getSpecialBanks() {
        return specialBanks;
    }

    public void setSpecialBanks(ArrayList<BankInfo> specialBanks) {
        this.specialBanks = specialBanks;
    }
}
