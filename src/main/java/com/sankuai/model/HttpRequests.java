/*
 * Static helpers that build Apache HttpClient POST requests with UTF-8 bodies: a URL-encoded form,
 * a raw string, or a string with a content type chosen by the caller.
 */
package com.sankuai.model;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;

public class HttpRequests {

  /**
   * The private constructor prevents instances, since the class holds only static factories.
   */
  private HttpRequests() {
  }

  public static HttpUriRequest createFormPost(String url, List<BasicNameValuePair> formParams) {
    HttpPost httpPost = new HttpPost(url);
    UrlEncodedFormEntity entity = null;
    try {
      entity = new UrlEncodedFormEntity(formParams, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    httpPost.setEntity(entity);
    return httpPost;
  }

  public static HttpUriRequest createStringPost(String url, String jsonString) {
    HttpPost httpPost = new HttpPost(url);
    StringEntity entity = null;
    try {
      entity = new StringEntity(jsonString, "UTF-8");
    } catch (java.nio.charset.UnsupportedCharsetException e) {
      e.printStackTrace();
    }
    httpPost.setEntity(entity);
    return httpPost;
  }

  public static HttpUriRequest createTypedPost(String url,String blob,String type){
      HttpPost httpPost = new HttpPost(url);
      try{
          StringEntity entity = new StringEntity(blob,"UTF-8");
          // This replaces the text/plain type that StringEntity assigns by default. The entity is
          // attached only when construction succeeds, so on failure the post is returned without a
          // body.
          entity.setContentType(type);
          httpPost.setEntity(entity);
      }catch (java.nio.charset.UnsupportedCharsetException e){
          e.printStackTrace();
      }
      return httpPost;
  }
}
