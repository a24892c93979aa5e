package model;

import java.io.Serializable;
import java.util.List;

public class MethodDataModel implements Serializable {
    private String method;
    private List<MethodDataDTO> dataDTOS;

    public String getMethod() {
        return method;
    }

    public List<MethodDataDTO> getDataDTOS() {
        return dataDTOS;
    }
}
