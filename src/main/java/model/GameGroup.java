package model;

/**
 * A named group of a play's options; the option list is MethodDataDTO's.
 */
public class GameGroup extends MethodDataDTO {
    private String name;

    public String getName() {
        return name;
    }
}
