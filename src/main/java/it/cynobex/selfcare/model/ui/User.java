/*
 * Holds a user's contract state as a single IUserType.UserType value, set through the constructor
 * or the setter.
 */
package it.cynobex.selfcare.model.ui;

import it.cynobex.selfcare.model.Model;

/**
 * Classe che gestisce i dati dell'utente in maniera fissa
 */
public class User extends Model {

    /**
     * Null after the no-argument constructor until setUserType is called.
     */
    private IUserType.UserType userType;

    public User() {
    }

    public User(IUserType.UserType userType) {
        this.userType = userType;
    }

    public IUserType.UserType getUserType() {
        return userType;
    }

    public void setUserType(IUserType.UserType userType) {
        this.userType = userType;
    }
}
