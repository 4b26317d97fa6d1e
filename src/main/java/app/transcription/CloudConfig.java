package app.transcription;

import kotlin.jvm.internal.Intrinsics;
/**
 * Value holder for cloud settings. equals, hashCode and toString all cover the same six fields, so
 * a new field has to be added to each of them.
 */
public final class CloudConfig {
    public final String apiKey;
    public final String dictationModel;
    public final String endpoint;
    public final String realtimeModel;
    public final String realtimeSessionModel;
    public final String transcriptionModel;

    public CloudConfig(String endpoint, String apiKey, String dictationModel, String transcriptionModel, String realtimeModel, String realtimeSessionModel) {
        // Only the two model names are checked for null here. hashCode calls endpoint.hashCode()
        // directly, so endpoint must be non-null; apiKey and both realtime models may be null.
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudConfig)) {
            return false;
        }
        CloudConfig cloudConfig = (CloudConfig) obj;
        return Intrinsics.areEqual(this.endpoint, cloudConfig.endpoint) && Intrinsics.areEqual(this.apiKey, cloudConfig.apiKey) && Intrinsics.areEqual(this.dictationModel, cloudConfig.dictationModel) && Intrinsics.areEqual(this.transcriptionModel, cloudConfig.transcriptionModel) && Intrinsics.areEqual(this.realtimeModel, cloudConfig.realtimeModel) && Intrinsics.areEqual(this.realtimeSessionModel, cloudConfig.realtimeSessionModel);
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals compares them; equal
        // configs give equal hashes.
        int hashCode = this.endpoint.hashCode() * 31;
        String str = this.apiKey;
        int combined = (((hashCode + (str == null ? 0 : str.hashCode())) * 31 + this.dictationModel.hashCode()) * 31 + this.transcriptionModel.hashCode()) * 31;
        String str2 = this.realtimeModel;
        int partialHash = (combined + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.realtimeSessionModel;
        return partialHash + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        return "CloudConfig(endpoint=" + this.endpoint + ", apiKey=" + this.apiKey + ", dictationModel=" + this.dictationModel + ", transcriptionModel=" + this.transcriptionModel + ", realtimeModel=" + this.realtimeModel + ", realtimeSessionModel=" + this.realtimeSessionModel + ")";
    }
}
