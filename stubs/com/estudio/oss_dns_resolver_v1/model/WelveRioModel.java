// Stand-in for the line resolver SDK: the six-mark colour sets, balls 01..49 by the standard red/blue/green rule.
package com.estudio.oss_dns_resolver_v1.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WelveRioModel {
    private List<String> reds = balls(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    private List<String> blue = balls(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);
    private List<String> green = balls(5, 6, 11, 16, 17, 21, 22, 27, 28, 32, 33, 38, 39, 43, 44, 49);

    public List<String> getReds() {
        return reds;
    }

    public List<String> getBlue() {
        return blue;
    }

    public List<String> getGreen() {
        return green;
    }

    private static List<String> balls(int... numbers) {
        List<String> list = new ArrayList<>();
        for (int number : numbers) {
            list.add(String.format(Locale.US, "%02d", number));
        }
        return list;
    }
}
