package app.lookup;

import java.util.HashMap;
import java.util.Map;

/**
 * Gradient fills for chart series, in the chart page's shape: a vertical linear gradient from the
 * start colour at the bottom to the end colour at the top.
 */
public class ColorGradient {

    public static Map<String, Object> linearGradient(String startColor, String endColor) {
        Map<String, Object> direction = new HashMap<>();
        direction.put("x1", 0);
        direction.put("y1", 1);
        direction.put("x2", 0);
        direction.put("y2", 0);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", direction);
        gradient.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return gradient;
    }
}
