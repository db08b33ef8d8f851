/*
 * Holds a single LoginData value, set and read through a plain setter and getter; nothing here
 * builds or fills it.
 */
package it.cynobex.selfcare.model.ui.login;

import it.cynobex.selfcare.model.ui.IFactory;

public class LoginFactory implements IFactory {
    private LoginData loginData;

    public LoginFactory() {
    }

    @Override
    public void clearCache() {

    }

    public LoginData getLoginData() {
        return loginData;
    }

    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }
}
