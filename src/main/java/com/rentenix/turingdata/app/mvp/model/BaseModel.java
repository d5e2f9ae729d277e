/*
 * Shared base for the models that call AppApi: it holds the RepositoryManager that supplies the
 * service and the Jackson ObjectMapper that signAndToMap uses to turn a BaseRequest into a signed
 * string map. Subclasses pass each request through signAndToMap and hand the map to an AppApi
 * method. onDestroy releases both fields, so it has to be the last call on a model.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.util.SignUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.BaseRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

public class BaseModel implements IModel {
    protected RepositoryManager repositoryManager;
    /**
     * One mapper is reused for every signAndToMap call on this instance, and onDestroy sets it to
     * null.
     */
    protected ObjectMapper mapper = new ObjectMapper();


    public BaseModel(RepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    /**
     * Signs the request over its fields in key order and returns it as a parameter map.
     */
    public Map<String, String> signAndToMap(BaseRequest request) {
        Map<String, String> result;

        try {
            // Round-trips the request through JSON into a TreeMap so SignUtils.sign sees the
            // fields sorted by key, then stores the signature on the request itself.
            request.setSign(SignUtils.sign(mapper.readValue(mapper.writeValueAsString(request), TreeMap.class)));
            // Serializes a second time, after setSign, so the returned map carries the new sign
            // value along with the other fields.
            result = mapper.readValue(mapper.writeValueAsString(request), Map.class);
            Timber.d(result.keySet().toString());
        } catch (IOException e) {
            e.printStackTrace();
            // On a Jackson IOException the caller gets an empty map instead of an exception, and
            // the API call goes out with no parameters.
            result = new HashMap<>();
        }

        return result;
    }


    @Override
    public void onDestroy() {
        // After this, signAndToMap or any service call on this model throws NullPointerException.
        repositoryManager = null;
        mapper = null;
    }
}
