package params;

/**
 * Extra parameters of a guard request; the open-guard sheet sends none yet.
 */
public class RequestParams {
}
