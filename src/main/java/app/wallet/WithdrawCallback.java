/*
 * Receives either the list of withdraw handles once they are loaded or the exception that ended
 * loading, and also extends AdFilter.
 */
package app.wallet;

import androidx.annotation.NonNull;

import java.util.List;

import adcheck.AdFilter;

/**
 * 提现回调接口
 */
public interface WithdrawCallback extends AdFilter {

    void onLoaded(
            @NonNull
            List<WithdrawHandle> withdrawHandles);

    void onError(
            @NonNull
            Exception e);
}
