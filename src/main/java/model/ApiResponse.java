package model;

/**
 * Reply that carries a web address, e.g. a game's entry link.
 */
public class ApiResponse extends DiscountResult {
    private String data;

    public String getData() {
        return data;
    }
}
