package it.cynobex.selfcare.model.ui.faq;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

/**
 * One question of a FAQ category; unknown JSON keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Faq extends Model {

    /**
     * Read-only: there are no setters, and either text is null when its key is missing.
     */
    @JsonProperty("question")
    private String question;
    @JsonProperty("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
