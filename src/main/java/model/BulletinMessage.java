package model;

import java.io.Serializable;

public class BulletinMessage implements Serializable {
}
