/*
 * Encrypts a string with an RSA public key read from a raw resource and returns Base64 text.
 * encryptWithRsa takes the application context and reads the PEM that ApiUrls.getRsaKeyResId
 * selects. It then strips the header, footer and blank lines, decodes the body into an X.509 key
 * and encrypts with RSA/ECB/PKCS1Padding. The resource is read and the key parsed again on every
 * call, since nothing is cached. A failure in key loading or encryption is logged, and the caller
 * receives an empty string.
 */
package it.cynobex.selfcare.log;

import android.content.Context;
import android.util.Base64;

import it.cynobex.selfcare.CustomApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;

import org.spongycastle.pqc.jcajce.provider.BouncyCastlePQCProvider;

public class RsaEncryptor {

	static {
		// Runs once when the class loads and places this provider at position 1, so getInstance
		// lookups consult it before the platform providers.
		Security.insertProviderAt(new BouncyCastlePQCProvider(), 1);
	}
	private static String getPemResourceString(Context context) {
		String publicKey = "";
		InputStream caInput = context.getResources().openRawResource(ApiUrls.getRsaKeyResId());
		BufferedReader keyReader = new BufferedReader(new InputStreamReader(caInput));
		try {
			String line;
			while ((line = keyReader.readLine()) != null) {
				// Lines are joined with "\n" again so that stripPemHeaders can split them. An
				// IOException part-way returns a partial key.
				publicKey = publicKey + line + "\n";
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				keyReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return publicKey;
	}

	public static String encryptWithRsa(String cleartext)  {
		Context context = CustomApplication.getInstance().getApplicationContext();

		return encryptWithPem(cleartext, getPemResourceString(context));
	}


	private static String encryptWithPem(String cleartext, String pemResourceString) {
		String key = RsaEncryptor.stripPemHeaders(pemResourceString);
		return RsaEncryptor.encryptKeyWithRsa(key, cleartext);
	}

	private static String encryptToBase64(Key key, String cleartext) {
		// getBytes uses the platform default charset. PKCS#1 v1.5 padding limits input to the key
		// size in bytes minus 11, so a 2048-bit key accepts at most 245 bytes. A longer query
		// makes doFinal throw, which ends up as "".
		byte[] cipherBytes = rsaEncryptBytes(key, cleartext.getBytes());
		// Base64.DEFAULT breaks the output into lines of 76 characters and ends it with a newline.
		return Base64.encodeToString(cipherBytes, Base64.DEFAULT);
	}

	private static byte[] rsaEncryptBytes(Key key, byte[] cleartextBytes) {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return cipher.doFinal(cleartextBytes);
		} catch (Exception e) {
			// Wrapping every checked exception lets encryptKeyWithRsa handle all failures in one
			// catch.
			throw new RuntimeException(e);
		}
	}

	private static String stripPemHeaders(String publicKeyString) {
		StringBuilder key = new StringBuilder();
		String[] lines = publicKeyString.split("\n");
		for (String line : lines) {
			// Drops the header and footer lines and blank lines, then joins the trimmed rest.
			// "-----BEGIN PUBLIC KEY-----\nMIIB\nIjAN\n-----END PUBLIC KEY-----\n" becomes
			// "MIIBIjAN".
			if (line.contains("BEGIN PUBLIC KEY") || (line.contains("END PUBLIC KEY"))
				|| line.trim() == null || line.trim().isEmpty()) {
				continue;
			}
			key.append(line.trim());
		}
		return key.toString().trim();
	}


	private static String encryptKeyWithRsa(String publicKey, String cleartext) {
		String encryptedKey = "";
		PublicKey rsaPublicKey = null;
		try {
			rsaPublicKey = loadPublicKey(publicKey);
			encryptedKey = encryptToBase64(rsaPublicKey, cleartext);
		}catch (Exception e){
			// On any failure, the initial empty string is what gets returned.
			AppLog.logError("Exception encrypting key: ", e);
		}
		return encryptedKey;
	}

	private static PublicKey loadPublicKey(String publicKey) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeySpecException {
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		byte[] derArray = org.spongycastle.util.encoders.Base64.decode(publicKey.getBytes("UTF-8"));
		// The decoded bytes must be a DER SubjectPublicKeyInfo structure; otherwise generatePublic
		// throws InvalidKeySpecException.
		java.security.spec.X509EncodedKeySpec x509EncodedKeySpec= new java.security.spec.X509EncodedKeySpec(derArray);
		return keyFactory.generatePublic(x509EncodedKeySpec);
	}

}
