/*
 * Builds TLS settings for an OkHttp client from one certificate stream, so that the client trusts
 * only that certificate. installCertificates gets trust managers from buildTrustManagers, wraps
 * them in a TLS SSLContext, and installs its socket factory on the builder together with the first
 * manager. A null from buildTrustManagers, a context error, or a first manager that isn't an
 * X509TrustManager each return false and leave the builder unchanged.
 */
package app.net.request;

import okhttp3.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslConfigurer {


    /**
     * buildTrustManagers closes the stream after it tries to parse it, so the caller should not
     * reuse the stream.
     */
    public static boolean installCertificates(OkHttpClient.Builder builder, InputStream certificate) {


        TrustManager[] trustManagers = buildTrustManagers(certificate);
        if (trustManagers != null) {

            SSLContext sc = null;
            try {
                sc = SSLContext.getInstance("TLS");
                // Passing null key managers means no client certificate is offered. The
                // SecureRandom supplies the handshake's randomness.
                sc.init(null, trustManagers, new SecureRandom());
                SSLSocketFactory sslSocketFactory = sc.getSocketFactory();


                // OkHttp's sslSocketFactory overload needs the X509TrustManager alongside the
                // factory. This check guards the cast, and any later managers are ignored.
                if (trustManagers.length >= 1 && trustManagers[0] instanceof X509TrustManager) {
                    builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
                    return true;
                }


            } catch (NoSuchAlgorithmException e) {
                // Both init errors are printed and then fall through to return false.
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }


        }

        return false;

    }


    /**
     * load(null) starts an empty in-memory store, so the returned managers trust only these
     * certificates. Aliases follow input order: "0", "1", and so on. Any exception gives null. A
     * stream whose parsing throws is still closed here.
     */
    private static TrustManager[] buildTrustManagers(InputStream ... certificates) {

        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                try {
                    // generateCertificate reads one X.509 certificate from the stream. If parsing
                    // throws, the finally block closes this stream first, and then the outer catch
                    // returns null.
                    keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                } finally {
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            // The factory is initialized from this keystore. Passing null instead would fall back
            // to the system's trusted roots.
            trustManagerFactory.init(keyStore);

            return trustManagerFactory.getTrustManagers();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
