package app.transcode;

import app.options.LoadOptions;
import app.resource.ResourceHandle;

/**
 * Turns a loaded resource into a resource of another kind.
 */
public interface Transcoder {
    ResourceHandle transcode(ResourceHandle input, LoadOptions options);
}
