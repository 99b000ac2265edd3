/*
 * Wraps WeChat's mass-send interface: preparing video and article material, sending to a tag group
 * or an OpenID list, previewing, deleting and querying status. Every method first gets an access
 * token from AccessTokenFactory and puts it in place of ":accessToken" in its URL. It then posts
 * the argument as JSON and maps the reply text onto a result class. The MassMessageResult returned
 * by a send is the input for deleteMassSend and queryMassSendStatus, which both use only its
 * msg_id.
 */
package org.solvodex.wxframework.task.sendmessage.massinterface;

import com.alibaba.fastjson.JSONObject;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.propertyoptions.WxUrl;
import org.solvodex.wxframework.support.message.massSend.UploadArticleMessage;
import org.solvodex.wxframework.support.message.massSend.base.BaseInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.base.BasePreviewMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilterByGroup;
import org.solvodex.wxframework.support.message.massSend.support.SendFilterByOpenIdList;
import org.solvodex.wxframework.support.message.serviceAccount.support.MpVideo;
import org.solvodex.wxframework.task.basicinterface.AccessTokenFactory;
import org.solvodex.wxframework.task.sendmessage.massinterface.support.MassMessageResult;
import org.solvodex.wxframework.task.sendmessage.massinterface.support.MassSendStatusResult;
import org.solvodex.wxframework.task.sendmessage.massinterface.support.MpVideoMaterial;
import org.solvodex.wxframework.task.sendmessage.massinterface.support.UploadArticleMessageResult;
import org.solvodex.wxframework.util.HttpRequestUtil;
import org.solvodex.wxframework.util.JsonUtil;
import org.solvodex.wxframework.util.MapUtil;

/**
 * 群发消息
 */
public class MassSendFactory {
    /**
     * The material object is serialized to JSON and converted to a map before posting. Only the
     * reply's "media_id" is kept, wrapped in an MpVideo. A reply without it throws
     * NullPointerException.
     */
    public static MpVideo GetMpVideo(MpVideoMaterial mpVideoMaterial) throws WechatInterfaceException {
        return new MpVideo(JsonUtil.parseJSONArray2Map(HttpRequestUtil.post(
                WxUrl.massSendMessage.GET_MP_VIDEO.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                ),
                JsonUtil.parseJSONObject2Map(JSONObject.toJSONString(mpVideoMaterial))
        ).toString()).get("media_id").toString());
    }

    //上传图文消息素材
    public static UploadArticleMessageResult uploadArticleMessage(
            UploadArticleMessage uploadArticleMessage) throws WechatInterfaceException {
        // Unlike GetMpVideo, this posts the serialized JSON string itself rather than a map.
        return (UploadArticleMessageResult) JsonUtil.parseJsonArray2Object(HttpRequestUtil.post(
                WxUrl.massSendMessage.UPLOAD_ARTICLE_MESSAGE.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                        ),
                JSONObject.toJSONString(uploadArticleMessage)
        ).toString(), UploadArticleMessageResult.class);
    }

    //根据标签进行群发
    public static MassMessageResult sendMassMessageByGroup(BaseInFilterMessage baseInFilterMessage) throws WechatInterfaceException {
        // Rejects only a message whose filter type name is the OpenID-list class. Any other name,
        // including the group class, passes. The unchecked exception is thrown before a token is
        // fetched or anything is sent.
        if (baseInFilterMessage.getFilterTypeName().equals(SendFilterByOpenIdList.class.getName())) {
            throw new RuntimeException("send flag should be " + SendFilterByGroup.class.getName() +
                    " but " + SendFilterByOpenIdList.class.getName());
        }
        return (MassMessageResult) JsonUtil.parseJsonArray2Object(HttpRequestUtil.post(
                WxUrl.massSendMessage.MASS_SEND_BY_GROUP.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                ),
                JSONObject.toJSONString(baseInFilterMessage)
        ).toString(), MassMessageResult.class);
    }

    //根据OpenID列表群发
    public static MassMessageResult sendMassMessageByOpenIdList(BaseInFilterMessage baseInFilterMessage) throws WechatInterfaceException {
        // The mirror of the group check: only a group filter is rejected here, before any request.
        if (baseInFilterMessage.getFilterTypeName().equals(SendFilterByGroup.class.getName())) {
            throw new RuntimeException("send flag should be " + SendFilterByOpenIdList.class.getName() +
                    " but " + SendFilterByGroup.class.getName());
        }
        return (MassMessageResult) JsonUtil.parseJsonArray2Object(HttpRequestUtil.post(
                WxUrl.massSendMessage.MASS_SEND_BY_OPENID.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                ),
                JSONObject.toJSONString(baseInFilterMessage)
        ).toString(), MassMessageResult.class);
    }


    //删除群发
    public static JSONObject deleteMassSend(MassMessageResult massMessageResult) throws WechatInterfaceException {
        // The body holds just the message id converted to a Long, for example
        // {"msg_id":1000000001}. The raw reply object is returned unparsed.
        return HttpRequestUtil.post(
                WxUrl.massSendMessage.DELETE_MASS_SEND.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                ),
                JSONObject.toJSONString(MapUtil.createHashMap("msg_id", Long.valueOf(massMessageResult.getMsg_id())))
        );
    }

    //预览群发
    public static MassMessageResult MassSendpreview(BasePreviewMessage basePreviewMessage) throws WechatInterfaceException {
        // Preview posts the message as JSON with no filter-type check, and reuses
        // MassMessageResult for the reply.
        return (MassMessageResult) JsonUtil.parseJsonArray2Object(HttpRequestUtil.post(
                WxUrl.massSendMessage.PREVIEW_INTERFACE.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                ),
                JSONObject.toJSONString(basePreviewMessage)
        ).toString(), MassMessageResult.class);
    }

    //查询群发消息的发送状态
    public static MassSendStatusResult queryMassSendStatus(MassMessageResult massMessageResult) throws WechatInterfaceException {
        // Sends the same {"msg_id":...} body as deleteMassSend, but parses the reply into
        // MassSendStatusResult.
        return (MassSendStatusResult) JsonUtil.parseJsonArray2Object(HttpRequestUtil.post(
                WxUrl.massSendMessage.QUERY_MASS_SEND_STATUS.toString().replace(
                        ":accessToken", AccessTokenFactory.getAccessToken()
                ),
                JSONObject.toJSONString(MapUtil.createHashMap("msg_id", Long.valueOf(massMessageResult.getMsg_id())))
        ).toString() , MassSendStatusResult.class);
    }
}
