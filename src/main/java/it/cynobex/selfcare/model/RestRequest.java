package it.cynobex.selfcare.model;

/***
 * Classe che definisce la richiesta REST di base che estende il model di base
 */
public class RestRequest extends Model {
}
