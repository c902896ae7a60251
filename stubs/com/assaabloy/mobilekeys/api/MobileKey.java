// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.MobileKey (the SDK is not served by
// any registry): a stored key with its external id, its identifier bytes and its readback URL.
package com.assaabloy.mobilekeys.api;

public class MobileKey {
    public static class Identifier {
        private final byte[] value;

        public Identifier(byte[] value) {
            this.value = value;
        }

        public byte[] value() {
            return value.clone();
        }
    }

    private final String externalId;
    private final Identifier identifier;
    private final String readbackURL;

    public MobileKey(String externalId, byte[] identifier, String readbackURL) {
        this.externalId = externalId;
        this.identifier = new Identifier(identifier);
        this.readbackURL = readbackURL;
    }

    public String getExternalId() {
        return externalId;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getReadbackURL() {
        return readbackURL;
    }
}
