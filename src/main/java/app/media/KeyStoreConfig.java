/*
 * Keeps the phone's TLS identity and its trusted TVs together in one PKCS12 file in the app's
 * files folder. load reads that file. On first use, or when the file can't be read, it builds a
 * store holding an RSA key under the alias "client" with a certificate made by selfSigned, and
 * saves it. getKeyManagers and getTrustManagers turn the store into the two halves an SSL context
 * needs. storeServerCertificate adds a paired TV's certificate and rewrites the whole file, and
 * all of them share the one password.
 */
package app.media;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * The phone's Android TV key store, kept in the app's files: its own key with a self-signed
 * certificate (made on first use), and the certificates of the TVs it has paired with, which are
 * the only ones its remote connections trust.
 */
public class KeyStoreConfig {
    public static final String FILE_NAME = "atvremote.keystore";
    /**
     * Serves both as the file password and as the client key entry's password; getKeyManagers
     * depends on the two being the same.
     */
    private static final char[] PASSWORD = "atvremote".toCharArray();

    public final File file;
    public final KeyStore keyStore;

    public KeyStoreConfig(File file, KeyStore keyStore) {
        this.file = file;
        this.keyStore = keyStore;
    }

    /** Loads the store, or makes a new one with a fresh key when there is none or it can't be read. */
    public static KeyStoreConfig load(Context context) throws GeneralSecurityException, IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                keyStore.load(in, PASSWORD);
                return new KeyStoreConfig(file, keyStore);
            } catch (IOException | GeneralSecurityException e) {
                // The failure is not rethrown: control falls through and a new key replaces the
                // store, so the certificates of earlier paired TVs are dropped when save rewrites
                // the file.
                e.printStackTrace();
            }
        }
        // An empty store must be loaded before entries can be set; this also resets a store left
        // half-loaded by a failed read above.
        keyStore.load(null, null);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        keyStore.setKeyEntry("client", keyPair.getPrivate(), PASSWORD,
                new Certificate[]{selfSigned(keyPair, "atvremote/" + context.getPackageName())});
        KeyStoreConfig config = new KeyStoreConfig(file, keyStore);
        config.save();
        return config;
    }

    public KeyManager[] getKeyManagers() throws GeneralSecurityException {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The password must match the one the client entry was set with in load, or the private
        // key can't be recovered.
        factory.init(keyStore, PASSWORD);
        return factory.getKeyManagers();
    }

    /** Trusts the paired TVs' certificates only. */
    public TrustManager[] getTrustManagers() throws GeneralSecurityException {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try {
            trusted.load(null, null);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        // Only certificate entries are copied, so the phone's own key entry is not among the
        // trusted ones; with no paired TV yet, the trust managers accept no server.
        for (String alias : java.util.Collections.list(keyStore.aliases())) {
            if (keyStore.isCertificateEntry(alias)) trusted.setCertificateEntry(alias, keyStore.getCertificate(alias));
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trusted);
        return factory.getTrustManagers();
    }

    public void storeServerCertificate(Certificate certificate) throws GeneralSecurityException, IOException {
        // The alias is built from the certificate's hash code, so storing an equal certificate
        // again replaces its entry instead of adding a second.
        keyStore.setCertificateEntry("tv-" + Integer.toHexString(certificate.hashCode()), certificate);
        save();
    }

    public void save() throws GeneralSecurityException, IOException {
        // The whole store is written out, replacing the file's earlier contents.
        try (OutputStream out = new FileOutputStream(file)) {
            keyStore.store(out, PASSWORD);
        }
    }

    /** A self-signed X.509 certificate (SHA256withRSA) for the key pair, valid for ten years. */
    public static Certificate selfSigned(KeyPair keyPair, String commonName) throws GeneralSecurityException {
        // The signature algorithm identifier with a NULL parameter; it is used twice, inside the
        // signed part and after it, and X.509 requires the two to match.
        byte[] algorithm = der(0x30, der(0x06, new byte[]{42, -122, 72, -122, -9, 13, 1, 1, 11}), der(0x05));
        // The same one-attribute name, the common name as a UTF-8 string, serves as both issuer
        // and subject, which is what makes the certificate self-signed.
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[]{85, 4, 3}),
                der(0x0c, commonName.getBytes(StandardCharsets.UTF_8)))));
        long now = System.currentTimeMillis();
        // Validity starts one day before now and ends 3650 days after it.
        byte[] validity = der(0x30, time(now - 86_400_000L), time(now + 3650L * 86_400_000L));
        // The explicit version field holds 2, which X.509 reads as version 3. The serial is a
        // random 63-bit number plus one, so it is positive and never zero.
        byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[]{2})),
                der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                algorithm, name, validity, name, keyPair.getPublic().getEncoded());
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(tbs);
        byte[] signed = signature.sign();
        // A BIT STRING begins with a count of unused bits, and the zero byte left at the front by
        // this copy is that count.
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        return CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(der(0x30, tbs, algorithm, der(0x03, bits))));
    }

    private static byte[] time(long millis) {
        // Two-digit year, always in UTC, the form the UTCTime tag 0x17 carries.
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    /** One DER element: the tag, the length, then the parts one after another. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.write(part, 0, part.length);
        int length = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 128) {
            out.write(length);
        } else {
            // Long form: 0x80 plus the number of length bytes, then the length big-endian. A
            // 300-byte body gives 0x82 0x01 0x2C and a 200-byte body gives 0x81 0xC8, while 100
            // bytes takes the short form as the single byte 0x64.
            int bytes = length < 256 ? 1 : length < 65536 ? 2 : 3;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) out.write(length >> (8 * i));
        }
        out.write(body.toByteArray(), 0, length);
        return out.toByteArray();
    }
}
