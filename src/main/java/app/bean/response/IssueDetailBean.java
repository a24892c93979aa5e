package app.bean.response;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import bean.BaseInfo;
import bean.IssueInfo;
import bean.MethodDataModel;

/**
 * Because this is Serializable, every object held in these fields must be serializable too, or
 * Java serialization fails.
 */
public final class IssueDetailBean implements Serializable {
    @SerializedName("base")
    private BaseInfo base;
    @SerializedName("issuevo")
    private IssueInfo issuevo;
    /**
     * The JSON key "methodData" differs from the field name.
     */
    @SerializedName("methodData")
    private List<MethodDataModel> methodDataModels;

    public IssueInfo getIssuevo() {
        return issuevo;
    }

    public List<MethodDataModel> getMethodDataModels() {
        return methodDataModels;
    }

    public void setIssuevo(IssueInfo issuevo) {
        this.issuevo = issuevo;
    }

    public void setMethodDataModels(List<MethodDataModel> methodDataModels) {
        this.methodDataModels = methodDataModels;
    }

    public BaseInfo getBase() {
        return base;
    }

    public void setBase(BaseInfo base) {
        this.base = base;
    }
}
