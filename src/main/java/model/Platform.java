package model;

import java.io.Serializable;

public class Platform implements Serializable {
}
