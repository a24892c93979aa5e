package model;

import java.io.Serializable;

public class LotteryRecord implements Serializable {
}
