/*
 * Carries the outcome of a key transaction together with the callback to notify. A null error
 * means success, and dispatchResult reports either completion or a failure built from the stored
 * error.
 */
package app.ble.server;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

public class KeyTransactionResult
  implements CallbackResult
{

  private final MobileKeysCallback callback;

  private final ApiException error;

  public KeyTransactionResult(final MobileKeysCallback callback)
  {
    this(callback, null);
  }

  public KeyTransactionResult(final MobileKeysCallback callback, final ApiException error)
  {
    this.callback = callback;
    this.error = error;
  }


  @Override
  public boolean isSuccess()
  {
    return error == null;
  }

  @Override
  public void dispatchResult()
  {
    if (error != null)
    {
      // Converts the internal ApiException into the public MobileKeysException, keeping its error
      // code, cause and status.
      callback.handleMobileKeysTransactionFailed(new MobileKeysException(error.getErrorCode(), error.getCause(), error.getErrorStatus()));
    }
    else
    {
      callback.handleMobileKeysTransactionCompleted();
    }
  }
}
