/*
 * Serializable holder for one issue's details, which Gson maps from the keys "base", "issuevo" and
 * "methodData". ResultBean carries it under its "data" key. Each field has a plain getter and
 * setter with no validation, so a field stays null when its key is absent.
 */
package app.bean.response;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import live.BaccaratIssueInfo.Base;
import live.BaccaratIssueInfo.IssueVo;
import model.MethodDataModel;

public final class IssueDetailBean implements Serializable {
    @SerializedName("base")
    private Base base;
    @SerializedName("issuevo")
    private IssueVo issuevo;
    /**
     * The Java field name differs from the JSON key, so the annotation must stay even if the field
     * is renamed.
     */
    @SerializedName("methodData")
    private List<MethodDataModel> methodDataModels;

    public IssueVo getIssuevo() {
        return issuevo;
    }

    public List<MethodDataModel> getMethodDataModels() {
        return methodDataModels;
    }

    public void setIssuevo(IssueVo issuevo) {
        this.issuevo = issuevo;
    }

    public void setMethodDataModels(List<MethodDataModel> methodDataModels) {
        this.methodDataModels = methodDataModels;
    }

    public Base getBase() {
        return base;
    }

    public void setBase(Base base) {
        this.base = base;
    }
}
