package contract;

import request.MsgTestRequest;

/**
 * The IM requests: a new user signature, and a test message through the server.
 */
public interface ImContract {
    void msgTest(MsgTestRequest msgTestRequest);

    void sign();
}
