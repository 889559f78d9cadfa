/*
 * Serves two roles, chosen by kind. Kind 1 wraps a ViewStructure and forwards setters to it on API
 * 23 and above, doing nothing on lower levels. Kind 0 holds a key alias string, and its toString
 * reports whether the Android keystore contains that alias.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.view.ViewStructure;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class ViewStructureWrapper {

    public final int kind;
    public final Object target;

    public ViewStructureWrapper(ViewStructure viewStructure) {
        this.kind = 1;
        this.target = viewStructure;
    }

    /**
     * Kind 0 keeps only the alias string as target. The ViewStructure methods cast target, so they
     * must not be called on an instance built this way.
     */
    public ViewStructureWrapper(Object keyGenParameterSpec, String str) {
        this.kind = 0;
        this.target = str;
        if (Build.VERSION.SDK_INT >= 23) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) keyGenParameterSpec;
        }
    }

    /**
     * Returns null below API 23; otherwise it returns whatever the platform gives.
     */
    public Bundle getExtras2() {
        if (Build.VERSION.SDK_INT >= 23) {
            return ((ViewStructure) this.target).getExtras();
        }
        return null;
    }

    public void setClassName2(String str) {
        if (Build.VERSION.SDK_INT >= 23) {
            ((ViewStructure) this.target).setClassName(str);
        }
    }

    public void setContentDescription2(String str) {
        if (Build.VERSION.SDK_INT >= 23) {
            ((ViewStructure) this.target).setContentDescription(str);
        }
    }

    /**
     * Arguments map to left, top, width and height, with both scroll offsets set to 0. Example:
     * (10, 20, 100, 50) describes a 100 by 50 box at 10, 20 with no scroll.
     */
    public void setDimens2(int i, int i2, int i3, int i4) {
        if (Build.VERSION.SDK_INT >= 23) {
            ((ViewStructure) this.target).setDimens(i, i2, 0, 0, i3, i4);
        }
    }

    /**
     * Passes only the id number and the entry name; the package and type names are null.
     */
    public void setId2(String str, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            ((ViewStructure) this.target).setId(i, null, null, str);
        }
    }

    public void setText2(CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 23) {
            ((ViewStructure) this.target).setText(charSequence);
        }
    }

    /**
     * Sets the text size to f, with foreground color, background color and style flags all set to
     * 0.
     */
    public void setTextStyle2(float f) {
        if (Build.VERSION.SDK_INT >= 23) {
            ((ViewStructure) this.target).setTextStyle(f, 0, 0, 0);
        }
    }

    /**
     * Has no SDK check and no kind check; on a kind-0 instance this cast throws.
     */
    public ViewStructure getStructure() {
        return (ViewStructure) this.target;
    }

    /**
     * Kind 1 uses Object.toString. For kind 0 below API 23 the keystore is not queried and
     * isKeyStoreBacked is false. Otherwise the alias is looked up in AndroidKeyStore. Any
     * keystore, certificate, algorithm or IO failure leaves the flag false, as in
     * "MasterKey{keyAlias=a, isKeyStoreBacked=false}".
     */
    @Override
    public String toString() {
        if (this.kind != 0) {
            return super.toString();
        } else {
            String keyAlias = (String) this.target;
            boolean keyStoreBacked = false;
            if (Build.VERSION.SDK_INT < 23) {
                return "MasterKey{keyAlias=" + keyAlias + ", isKeyStoreBacked=" + keyStoreBacked + '}';
            } else {
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The platform keystore has to be loaded before containsAlias can be queried.
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias(keyAlias);
                } catch (KeyStoreException e) {
                } catch (CertificateException e) {
                } catch (NoSuchAlgorithmException e) {
                } catch (IOException e) {
                }

                return "MasterKey{keyAlias=" + keyAlias + ", isKeyStoreBacked=" + keyStoreBacked + '}';
            }
        }
    }
}
