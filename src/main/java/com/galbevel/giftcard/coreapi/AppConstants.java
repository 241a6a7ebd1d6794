/*
 * Shared string constants: two labels, one for reward points and one for daily check-in, and a
 * long key string that must be kept character for character as it is.
 */
package com.galbevel.giftcard.coreapi;

public class AppConstants {

    public static final String rewardPoint = "Reward_Point";

    public static final String dailyCheckIn = "Daily_CheckIn";

    public static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnpBTKI64wJBTyUWzwkLqXIf8AuIa9sZy0P04apzXVoJMROO7fVwau8vl0R5LmJjkZms/8e4/f7N4tXklULkvxQWwNDYzwmvR4FG3rP3EoPgOaEiUD6WLFdXxGZDmYrfUJ78BqqYPJoVlTUOiARf8WbNtuReg/eeQjkcFV+puOkzlUd4C0Ka1Ztr6itBFFUiaMIpq3PNAMyEjJAYOr9EC4wkr0p+aIYyxu10opngAIq/HlhsUcpUjt1M7QlWfaY5NQE+3T2Ygnnm45+pUzd0bwZrs9AIlPQb9cSr05AFz2wnyy2CYmbg+EeU0LMP8NVwQtOqL5aIU65t2OoW//OYaiwIDAQAB";
}
