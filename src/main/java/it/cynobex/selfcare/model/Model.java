package it.cynobex.selfcare.model;

import com.raizlabs.android.dbflow.f.b_2;

import java.io.Serializable;

/***
 * Classe parente che definisce l'interazione dei campi sia per le DB che per Rest
 */
public class Model extends b_2 implements Serializable {

}
