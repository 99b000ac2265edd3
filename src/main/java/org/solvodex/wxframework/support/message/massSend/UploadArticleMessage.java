/*
 * Request body for uploading news material: a list of articles, each one a nested static Article
 * bean. The fields are snake_case rather than camelCase, and the getters and setters keep those
 * names, for example getThumb_media_id.
 */
package org.solvodex.wxframework.support.message.massSend;

import java.util.List;

/**
 * 上传图文消息素材
 */
public class UploadArticleMessage {
    /**
     * 图文消息，一个图文消息支持1到8条图文
     */
    private List<Article> articles;

    public UploadArticleMessage() {
    }

    public List<Article> getArticles() {
        // Returns the stored list itself, so changes made through it show here. Nothing enforces
        // the one-to-eight limit from the field comment, so an empty or longer list is kept as is.
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    /**
     * 图文消息中的一条图文
     */
    public static class Article {
        //图文消息缩略图的media_id
        private String thumb_media_id;
        //图文消息的作者
        private String author;
        //图文消息的标题
        private String title;
        //在图文消息页面点击“阅读原文”后的页面
        private String content_source_url;
        //图文消息页面的内容，支持HTML标签
        private String content;
        //图文消息的描述
        private String digest;
        //是否显示封面，1为显示，0为不显示
        private int show_cover_pic;

        /**
         * Because Article is a static nested class, it can be created on its own with new
         * UploadArticleMessage.Article(), without an outer instance.
         */
        public Article() {
        }

        public String getThumb_media_id() {
            return thumb_media_id;
        }

        public void setThumb_media_id(String thumb_media_id) {
            this.thumb_media_id = thumb_media_id;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stored as a plain string; nothing here checks that it is a well-formed URL.
         */
        public String getContent_source_url() {
            return content_source_url;
        }

        public void setContent_source_url(String content_source_url) {
            this.content_source_url = content_source_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        /**
         * show_cover_pic is an int, not a boolean: the field comment gives 1 and 0 as its
         * meanings, and any other value is stored without a check.
         */
        public int getShow_cover_pic() {
            return show_cover_pic;
        }

        public void setShow_cover_pic(int show_cover_pic) {
            this.show_cover_pic = show_cover_pic;
        }
    }
}
