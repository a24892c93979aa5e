package model;

import java.io.Serializable;

public class WinMessage implements Serializable {
}
