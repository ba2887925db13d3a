package com.ohaotian.plugin.common.util;

import java.math.BigDecimal;

/**
 * Stand-in (stubs/) for the platform's money utilities: only the conversion the code calls.
 */
public class MoneyUtils {

    /**
     * Plain conversion to a Long (any fraction dropped); null stays null.
     */
    public static Long BigDecimal2Long(BigDecimal value) {
        return value == null ? null : value.longValue();
    }
}
