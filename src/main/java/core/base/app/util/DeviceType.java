/*
 * Device kinds, each with its byte code; ANDROID is 1.
 */
package core.base.app.util;

public enum DeviceType {
    ANDROID((byte) 1);

    public final byte code;

    DeviceType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
