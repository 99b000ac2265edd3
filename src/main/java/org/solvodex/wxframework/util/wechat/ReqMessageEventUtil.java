/*
 * Turns a pushed XML body into nested maps keyed by element name. Leaf elements give their text,
 * elements with child elements give a map, and a name repeated among siblings gives a List in
 * document order. Attributes are ignored.
 */
package org.solvodex.wxframework.util.wechat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** 
 * @ClassName: ReqMessageEventUtil 
 * @Description: 解析微信推送的XML消息与事件
 */
public class ReqMessageEventUtil
{

	/** 
	 * @Title: parseXml 
	 * @Description: TODO(解析请求体中的XML) 
	 * @param request
	 * @return Map<String,Object>
	 */
	public static Map<String, Object> parseXml(HttpServletRequest request) throws Exception
	{
		return parseXml(request.getInputStream());
	}

	/** 
	 * @Title: parseXml 
	 * @Description: TODO(根节点的子元素：嵌套元素为Map，重复元素为List) 
	 * @param inputStream
	 * @return Map<String,Object>
	 */
	public static Map<String, Object> parseXml(InputStream inputStream) throws Exception
	{
		// The stream is closed here even when parsing fails, and that includes a request's own
		// body stream.
		try (InputStream in = inputStream)
		{
			return parseElement(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> parseElement(Element element)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeType() != Node.ELEMENT_NODE)
				continue;
			Element child = (Element) node;
			// getTextContent joins text and CDATA, so <Content><![CDATA[hi]]></Content> gives hi
			// and an empty element gives an empty string; any text that sits beside child elements
			// is dropped.
			Object value = hasChildElement(child) ? parseElement(child) : child.getTextContent();
			Object existing = map.get(child.getNodeName());
			// A single <item> stays a plain value, two become [a, b], and a third is appended, so
			// readers must accept both shapes.
			if (existing == null)
				map.put(child.getNodeName(), value);
			else if (existing instanceof List)
				((List<Object>) existing).add(value);
			else
			{
				List<Object> list = new ArrayList<Object>();
				list.add(existing);
				list.add(value);
				map.put(child.getNodeName(), list);
			}
		}
		return map;
	}

	private static boolean hasChildElement(Element element)
	{
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeType() == Node.ELEMENT_NODE)
				return true;
		}
		return false;
	}

}
