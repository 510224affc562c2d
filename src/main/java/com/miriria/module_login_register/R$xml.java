/*
 * Holds one identifier, for the XML resource named file_paths.
 */
package com.miriria.module_login_register;

public final class R$xml {
    public static final int file_paths = 2131820545;
}
