package request;

import java.io.Serializable;

/**
 * Body of msg_test; no caller fills it.
 */
public class MsgTestRequest implements Serializable {
}
