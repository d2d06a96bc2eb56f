package com.dalsalor.android.loyalty.dashboard.models;

/**
 * The signed-in member's profile as the loyalty info server's GET profile answers it. The date of
 * birth comes as yyyyMMdd.
 */
public class LoyaltyProfile {

    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String dateOfBirth;
    private String genderType;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGenderType() {
        return genderType;
    }
}
