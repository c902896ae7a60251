package app.ble.server;

import com.assaabloy.mobilekeys.api.MobileKey;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReadbackDispatcher
{
  public ReadbackDispatcher(final SdkContext source)
  {
    this.source = source;
  }

  private final SdkContext source;

  private static final Logger LOG = LoggerFactory.getLogger(ReadbackDispatcher.class);

  private void sendReadbacks(final List<MobileKey> keys)
  {
    for (final MobileKey key : keys)
    {
      try
      {
        final String url = key.getReadbackURL();
        if (url != null && url.length() > 0)
        {
          final String externalId = key.getExternalId();
          final byte[] identifier = key.getIdentifier().value();
          final ReadbackRequest readback = new ReadbackRequest(source, externalId, identifier);
          readback.send(url);
        }
      }
      catch (final Exception e)
      {
        new StringBuilder(StringDecoder.decode("", '=', '\u0004'));
        final byte[] value = key.getIdentifier().value();
      }
    }
  }

  public synchronized void syncReadbacks()
  {
    try{
    final KeyDatabase keyDb = new KeyDatabase(source);
    final List<MobileKey> keys = keyDb.getKeys();
    sendReadbacks(keys);
    }catch (java.lang.Exception ign){}
  }
}
