/*
 * The endpoint, optional API key and model name for the transcript cleanup request. It is compared
 * and hashed by all three fields.
 */
package app.transcription;

import java.util.Objects;

public final class PolishConfig {
    public final String endpoint;

    /**
     * Null means requestCleanup sends no Authorization header.
     */
    public final String apiKey;

    public final String model;

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PolishConfig)) return false;
        PolishConfig that = (PolishConfig) other;
        if (!Objects.equals(endpoint, that.endpoint)) return false;
        if (!Objects.equals(apiKey, that.apiKey)) return false;
        if (!Objects.equals(model, that.model)) return false;
        return true;
    }

    @Override public int hashCode() {
        // endpoint and model must not be null here, because their hashCode is called directly.
        // Only apiKey is null-checked.
        int result = endpoint.hashCode();
        result = 31 * result + (apiKey == null ? 0 : apiKey.hashCode());
        result = 31 * result + model.hashCode();
        return result;
    }

    @Override public String toString() {
        return "PolishConfig(endpoint=" + endpoint + ", apiKey=" + apiKey + ", model=" + model + ")";
    }

    public PolishConfig(String endpoint, String apiKey, String model) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.model = model;
    }
}
