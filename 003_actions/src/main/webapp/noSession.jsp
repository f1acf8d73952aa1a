<html><body>
<h1>No order in this session</h1>
<a href="index.jsp">Start a new order</a>
</body></html>
