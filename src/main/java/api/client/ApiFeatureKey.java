/*
 * Pairs an ApiKey with a Feature so the manager can use the pair as a handler message token and as
 * an entry in a client's remoteServices; equality compares both fields and the hash combines both
 * via Arrays.hashCode, keeping equal pairs in one bucket.
 */
package api.client;

import java.util.Arrays;

import common.Feature;
import app.server.auth.ObjectUtils;

public final class ApiFeatureKey {
  public final ApiKey<?> key;
  public final Feature feature;
  
  public ApiFeatureKey(ApiKey<?> key, Feature feature) {
    this.key = key;
    this.feature = feature;
  }
  
  @Override
  public final boolean equals(Object object) {
    if (object != null && object instanceof ApiFeatureKey) {
      ApiFeatureKey other = (ApiFeatureKey) object;
      if (ObjectUtils.objectsEqual(this.key, other.key)
          && ObjectUtils.objectsEqual(this.feature, other.feature)) return true;
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { this.key, this.feature });
  }
  
  @Override
  public final String toString() {
    ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
    helper.addField(this.key, "key");
    helper.addField(this.feature, "feature");
    return helper.toString();
  }
}
