/*
 * Navigation contract for the validation screen. It has four routes that each start another screen
 * for a result, taking a username, a waiting-result flag and a request code, and two ways to close
 * the screen with a result code. Only the registration route requires a non-null username.
 */
package com.ixrerex.registration.modules.validation.wireframe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValidationWireframe {

    void goToAlreadyMemberScreen(@Nullable String username,
                                 boolean isWaitingResult,
                                 int requestCode);

    void goToLoginScreenWithUsername(@Nullable String username,
                                     boolean isWaitingResult,
                                     int requestCode);

    void goToRegistrationScreenWithUsername(@NonNull String username,
                                            boolean isWaitingResult,
                                            int requestCode);

    void goToResendVerificationScreen(String username,
                                      boolean isWaitingResult,
                                      int requestCode);

    void finishWithResult(int resultCode);

    void navigateUp(int resultCode, boolean remainOnScreen);
}
