/*
 * Immutable value holder for cloud transcription settings: an endpoint, an optional API key and
 * four model names. CloudTranscriptionRunner reads it from the service's config provider and picks
 * either dictationModel or transcriptionModel for each request. Equality, hashing and the text
 * form all cover the same six fields in declaration order.
 */
package app.transcription;

import kotlin.jvm.internal.Intrinsics;
public final class CloudConfig {
    public final String apiKey;
    public final String dictationModel;
    public final String endpoint;
    public final String realtimeModel;
    public final String realtimeSessionModel;
    public final String transcriptionModel;

    /**
     * Only dictationModel and transcriptionModel are null-checked here. apiKey, realtimeModel and
     * realtimeSessionModel are treated as nullable by equals and hashCode. endpoint has no null
     * guard in hashCode, so hashing needs it non-null.
     */
    public CloudConfig(String endpoint, String apiKey, String dictationModel, String transcriptionModel, String realtimeModel, String realtimeSessionModel) {
        Intrinsics.checkNotNullParameter(dictationModel, "dictationModel");
        Intrinsics.checkNotNullParameter(transcriptionModel, "transcriptionModel");
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.dictationModel = dictationModel;
        this.transcriptionModel = transcriptionModel;
        this.realtimeModel = realtimeModel;
        this.realtimeSessionModel = realtimeSessionModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudConfig)) {
            return false;
        }
        CloudConfig cloudConfig = (CloudConfig) other;
        // Uses null-aware comparison on every field, so two configs that differ only in one model
        // name, or where one apiKey is null and the other is not, are unequal.
        return Intrinsics.areEqual(this.endpoint, cloudConfig.endpoint) && Intrinsics.areEqual(this.apiKey, cloudConfig.apiKey) && Intrinsics.areEqual(this.dictationModel, cloudConfig.dictationModel) && Intrinsics.areEqual(this.transcriptionModel, cloudConfig.transcriptionModel) && Intrinsics.areEqual(this.realtimeModel, cloudConfig.realtimeModel) && Intrinsics.areEqual(this.realtimeSessionModel, cloudConfig.realtimeSessionModel);
    }

    public final int hashCode() {
        int endpointHash = this.endpoint.hashCode() * 31;
        String apiKey = this.apiKey;
        // Folds the fields with multiplier 31 in declaration order, giving
        // ((((e*31+a)*31+d)*31+t)*31+r)*31+s; a null nullable field contributes 0, and int
        // overflow simply wraps.
        int combined = (((endpointHash + (apiKey == null ? 0 : apiKey.hashCode())) * 31 + this.dictationModel.hashCode()) * 31 + this.transcriptionModel.hashCode()) * 31;
        String realtimeModel = this.realtimeModel;
        int partialHash = (combined + (realtimeModel == null ? 0 : realtimeModel.hashCode())) * 31;
        String realtimeSessionModel = this.realtimeSessionModel;
        return partialHash + (realtimeSessionModel != null ? realtimeSessionModel.hashCode() : 0);
    }

    public final String toString() {
        return "CloudConfig(endpoint=" + this.endpoint + ", apiKey=" + this.apiKey + ", dictationModel=" + this.dictationModel + ", transcriptionModel=" + this.transcriptionModel + ", realtimeModel=" + this.realtimeModel + ", realtimeSessionModel=" + this.realtimeSessionModel + ")";
    }
}
